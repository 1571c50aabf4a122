/*
 * Assigns each bindable variable or property name an integer id, which data-binding code uses to
 * address it; the adapters, for example, pass vm to ViewDataBinding.setVariable to hand a row its
 * view model. The ids run consecutively from 0 through 71 with the names in character order,
 * uppercase before lowercase, so names that differ only in case, such as userName and username,
 * still get separate ids.
 */
package ixbelio.com.answerme;

public class BR {
  /**
   * Id 0 is the one Android data binding uses to signal that every property of an observable
   * changed at once, so it names no single variable.
   */
  public static final int _all = 0;
  public static final int aboutus = 1;
  public static final int addEmail = 2;
  public static final int addGhostName = 3;
  public static final int addString = 4;
  public static final int addUserName = 5;
  public static final int addpost = 6;
  public static final int background = 7;
  public static final int blockAppear = 8;
  public static final int changepassword = 9;
  public static final int commentLikedNumber = 10;
  public static final int commentNumbers = 11;
  public static final int commentTime = 12;
  public static final int commentTopic = 13;
  public static final int commentUnLikedNumber = 14;
  public static final int editprofile = 15;
  public static final int ellipsize = 16;
  public static final int email = 17;
  public static final int followButton = 18;
  public static final int followText = 19;
  public static final int forgetpasswordvm = 20;
  public static final int hiden = 21;
  public static final int hour = 22;
  public static final int image = 23;
  public static final int imagePerson = 24;
  public static final int imageVisibaity = 25;
  public static final int imagepost = 26;
  public static final int imgLoad = 27;
  public static final int imgPost = 28;
  public static final int itemVm = 29;
  public static final int itmeProfile = 30;
  public static final int likeNumbers = 31;
  public static final int loadImage = 32;
  public static final int loadImageGhost = 33;
  public static final int loadimage = 34;
  public static final int login = 35;
  public static final int maxTextNum = 36;
  public static final int message = 37;
  public static final int name = 38;
  public static final int nameComment = 39;
  public static final int numPost = 40;
  public static final int numfollowers = 41;
  public static final int numfollowing = 42;
  public static final int password = 43;
  public static final int phone = 44;
  public static final int postImage = 45;
  public static final int postTitle = 46;
  public static final int postname = 47;
  public static final int profile = 48;
  public static final int regist = 49;
  public static final int section = 50;
  public static final int shareNumbers = 51;
  public static final int termString = 52;
  public static final int text = 53;
  public static final int textButton = 54;
  public static final int time = 55;
  public static final int title = 56;
  public static final int titlePost = 57;
  public static final int topic = 58;
  public static final int url = 59;
  public static final int userImage = 60;
  public static final int userImageComment = 61;
  public static final int userName = 62;
  public static final int username = 63;
  public static final int verification = 64;
  public static final int visable = 65;
  public static final int visible = 66;
  public static final int visibleFollow = 67;
  /**
   * The adapters bind their per-row view models through this id, so a row layout has to declare a
   * variable called vm for setVariable to accept it.
   */
  public static final int vm = 68;
  public static final int vmfollowering = 69;
  public static final int vmfollowers = 70;
  public static final int welcome = 71;
}
