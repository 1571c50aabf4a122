/*
 * Plain pair of an image address string and its numeric id.
 */
package ixbelio.com.answerme.models;

public class Image {
    public String imgUrl;
    public int id;

}
