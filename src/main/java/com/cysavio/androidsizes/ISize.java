package com.cysavio.androidsizes;

/** A width and a height, compared and hashed by SizeEqualsAndHashCode. */
public interface ISize {
  int width();

  int height();
}
