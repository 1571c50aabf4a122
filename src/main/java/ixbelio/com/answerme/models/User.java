/*
 * Serializable account and session record holding credentials, profile and ghost identity fields,
 * and search and paging state. Fields are public and set directly; lang is read by the models'
 * formateTime methods to choose the wording language.
 */
package ixbelio.com.answerme.models;

import java.io.Serializable;

public class User  implements Serializable {
    public String apiToken;
    public String numberPhone;
    public String phone;
    public String userName;
    public String name;
    public String GhostName;
    public String ghostName;
    public String photo;
    public String ghostPhoto;
    public String emailRegister;
    public String passwordRegister;
    public String email;
    public String password;
    /**
     * Any value other than "en" makes formateTime emit Arabic; null makes it throw.
     */
    public String lang = "en";
    public String postsectiontype = null;
    public String searchWord;
    public String tmpToken;
    public int id;
    public int userPostOwner;
    public int userID;
    public int ghost_images_id;
    public int goTOHome=0;
    public int page = 0;
    public int isGhost = 0;
    public boolean checked;
}
