/*
 * Declares a callback that receives a selected Categories section, which may be null.
 */
package ixbelio.com.answerme;

import android.support.annotation.Nullable;

import ixbelio.com.answerme.models.Categories;

public interface CenteredList {
    void setOddSection(@Nullable Categories section);
}
