/*
 * Shared equality and hashing for ISize values: two sizes are equal when width and height both
 * match, and the hash is 31 × width + height, e.g. 2×3 gives 65.
 */
package com.cysavio.androidsizes;

class SizeEqualsAndHashCode
{
  private SizeEqualsAndHashCode() {}

  static boolean equals(ISize a, Object that)
  {
    if (a == that) {
      return true;
    }
    if (that == null) {
      return false;
    }
    if ((that instanceof ISize))
    {
      ISize thatSize = (ISize)that;
      if (a.width() != thatSize.width()) {
        return false;
      }
      return a.height() == thatSize.height();
    }
    return false;
  }
  
  static int hashCode(ISize a)
  {
    int result = a.width();
    result = 31 * result + a.height();
    return result;
  }
}
