package com.q42.android.scrollingimageview;

public final class R
{
  public static final class attr
  {
    public static final int randomness = 2130969270;
    public static final int sceneLength = 2130969293;
    public static final int speed = 2130969323;
    public static final int src = 2130969328;
  }

  public static final class styleable
  {
    public static final int ParallaxView_randomness = 0;
    public static final int ParallaxView_sceneLength = 1;
    public static final int ParallaxView_speed = 2;
    public static final int ParallaxView_src = 3;
    public static final int[] ParallaxView = {2130969270, 2130969293, 2130969323, 2130969328};
  }
}
