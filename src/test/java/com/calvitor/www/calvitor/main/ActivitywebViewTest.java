package com.calvitor.www.calvitor.main;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.calvitor.www.calvitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivitywebViewTest {
    @Test
    public void showsThePageCaption() {
        Intent intent = new Intent().putExtra("url", "http://localhost/faq").putExtra("name", "Faq");
        ActivitywebView activity = Robolectric.buildActivity(ActivitywebView.class, intent).setup().get();
        assertEquals("Faq", ((TextView) activity.findViewById(R.id.txt_caption)).getText().toString());
    }
}
