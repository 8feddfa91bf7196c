/*
 * Holds the app's custom C2D_MESSAGE permission name as a constant.
 */
package selnera.root.com.arabic;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.root.moko.permission.C2D_MESSAGE";
  }
}
