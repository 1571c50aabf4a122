/*
 * Declares a single update() hook for types that refresh their own content.
 */
package ixbelio.com.answerme.adapters;

public interface Updateable {

    void update();
}
