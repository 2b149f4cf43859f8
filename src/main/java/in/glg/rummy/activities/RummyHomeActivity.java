package in.glg.rummy.activities;

import androidx.appcompat.app.AppCompatActivity;

/** The rummy part's home: hosts the lobby. */
public class RummyHomeActivity extends AppCompatActivity {
}
