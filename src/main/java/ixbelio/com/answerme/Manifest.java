/*
 * Exposes the app's C2D_MESSAGE permission name as a string constant.
 */
package ixbelio.com.answerme;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "ixbelio.com.answerme.permission.C2D_MESSAGE";
  }
}
