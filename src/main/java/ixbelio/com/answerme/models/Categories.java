/*
 * Serializable category record holding a numeric id, a name and a colour string.
 */
package ixbelio.com.answerme.models;

import java.io.Serializable;

public class Categories implements Serializable {
    public int categoryID;
    public String category;
    public String hexColor;

}
