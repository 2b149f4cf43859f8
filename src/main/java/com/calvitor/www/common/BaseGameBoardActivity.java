package com.calvitor.www.common;

import androidx.appcompat.app.AppCompatActivity;

/** The screen a board game is played on. */
public class BaseGameBoardActivity extends AppCompatActivity {
}
