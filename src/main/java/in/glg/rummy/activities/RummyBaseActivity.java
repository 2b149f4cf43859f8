package in.glg.rummy.activities;

import androidx.appcompat.app.AppCompatActivity;

/** The rummy part's screens. */
public class RummyBaseActivity extends AppCompatActivity {
}
