package com.calvitor.www.retrofit.sheepfight;

/** The Sheep Fight account of a checked user (nothing reads its fields yet). */
public class SfUserData {
}
