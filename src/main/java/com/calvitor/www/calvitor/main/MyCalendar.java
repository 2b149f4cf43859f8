/*
 * Shows a calendar limited to two months either side of today and marks it with four events: a
 * text drawable of "100" today, two icons ten days ahead (one tinted with a parsed colour) and one
 * icon seven days ahead. Each date comes from its own Calendar.getInstance, so all of them are
 * relative to when the activity is created.
 */
package com.calvitor.www.calvitor.main;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.applandeo.materialcalendarview.CalendarUtils;
import com.applandeo.materialcalendarview.CalendarView;
import com.applandeo.materialcalendarview.EventDay;
import com.calvitor.www.calvitor.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MyCalendar extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_calendar);

        List<EventDay> events = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        // Draws the string "100" in bold with the colorGreen resource, turning it into an image
        // for today's cell.
        Drawable image1 = CalendarUtils.getDrawableText(this , "100" , Typeface.DEFAULT_BOLD , R.color.colorGreen , 9);
        events.add(new EventDay(calendar , image1));

        Calendar calendar1 = Calendar.getInstance();
        calendar1.add(Calendar.DAY_OF_MONTH , 10);
        events.add(new EventDay(calendar1 , R.drawable.ic_down_arrow_blue));

        // Falls on the same day as calendar1, so that day carries two events.
        Calendar calendar4 = Calendar.getInstance();
        calendar4.add(Calendar.DAY_OF_MONTH , 10);
        int green = Color.parseColor("#228B22");
        events.add(new EventDay(calendar4 , R.drawable.ic_arrow_left , green));

        Calendar calendar6 = Calendar.getInstance();
        calendar6.add(Calendar.DAY_OF_MONTH,7);
        events.add(new EventDay(calendar6 , R.drawable.ic_arrow_right));

        CalendarView calendarView = findViewById(R.id.calendarView);

        // These two dates set the earliest and latest dates the view allows: two months before and
        // two months after today.
        Calendar calendar2 = Calendar.getInstance();
        calendar2.add(Calendar.MONTH , -2);
        Calendar calendar3 = Calendar.getInstance();
        calendar3.add(Calendar.MONTH , 2);

        calendarView.setMinimumDate(calendar2);
        calendarView.setMaximumDate(calendar3);
        calendarView.setEvents(events);
    }
}
