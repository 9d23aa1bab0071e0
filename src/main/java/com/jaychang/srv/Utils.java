/*
 * Integer helpers: the least common multiple of a list via a recursive Euclid gcd, turning a digit
 * string or varargs into an integer list, and converting dp to pixels with the display density.
 */
package com.jaychang.srv;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class Utils {

  /**
   * Euclid's algorithm ends once q reaches 0, e.g. gcd(4,6) -> gcd(6,4) -> gcd(4,2) -> gcd(2,0) =
   * 2.
   */
  private static int gcd(int p, int q) {
    if (q <= 0) {
      return p;
    }
    return gcd(q, p % q);
  }

  private static int lcm(int a, int b) {
    // Dividing before multiplying keeps the middle value small: lcm(4,6) = (6/2)*4 = 12.
    return (b / gcd(a, b)) * a;
  }

  static int lcm(List<Integer> input) {
    // The list must be non-empty, since get(0) throws on an empty list; [2,3,4] folds as 2 -> 6 ->
    // 12.
    int result = input.get(0);
    for (int i = 1; i < input.size(); i++) result = lcm(result, input.get(i));
    return result;
  }

  static List<Integer> toIntList(String str) {
    char[] charArray = str.toCharArray();
    List<Integer> list = new ArrayList<>(charArray.length);
    for (int i = 0; i < charArray.length; i++) {
      // Each character is parsed as one digit, so "123" gives [1,2,3] and any non-digit throws
      // NumberFormatException.
      list.add(Integer.parseInt(charArray[i]+""));
    }
    return list;
  }

  static List<Integer> toIntList(int a, int... b) {
    List<Integer> list = new ArrayList<>();
    list.add(a);

    for (int i = 0; i < b.length; i++) {
      list.add(b[i]);
    }
    return list;
  }

  public static int dpToPx(Context context, int sizeInDp) {
    float scale = context.getApplicationContext().getResources().getDisplayMetrics().density;
    // The cast truncates rather than rounds: 10dp at density 1.5 gives 15.
    return (int)(sizeInDp * scale);
  }
}
