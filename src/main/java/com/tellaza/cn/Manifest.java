/*
 * Declares the app's custom permission name as a string constant.
 */
package com.tellaza.cn;

public final class Manifest {
  public static final class permission {
    public static final String cn = "getui.permission.GetuiService.com.tellaza.cn";
  }
}
