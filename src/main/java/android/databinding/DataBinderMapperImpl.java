/*
 * Maps layout resource ids and view tags to the binding classes of the app's layouts, and maps
 * integer binding ids back to property names. getDataBinder checks a layout id against the values
 * of a tag-to-layout table. It then requires the view's tag to be the exact "layout/<name>_0"
 * string for that layout before it constructs the matching binding. getLayoutId reads the same
 * table the other way, from a tag string to a layout id, and convertBrIdToString reads a separate
 * integer-to-name table. Each table is static, is filled once when its holder class is first used,
 * and is only read after that.
 */
package android.databinding;

import android.util.SparseArray;
import android.view.View;

import java.util.HashMap;

import ixbelio.com.answerme.R;
import ixbelio.com.answerme.databinding.ActivityAboutusBinding;
import ixbelio.com.answerme.databinding.ActivityAddPostBinding;
import ixbelio.com.answerme.databinding.ActivityBlockPeopleBinding;
import ixbelio.com.answerme.databinding.ActivityChangePasswordBinding;
import ixbelio.com.answerme.databinding.ActivityCommentBinding;
import ixbelio.com.answerme.databinding.ActivityDiscoverPeopleBinding;
import ixbelio.com.answerme.databinding.ActivityEditProfileBinding;
import ixbelio.com.answerme.databinding.ActivityFollowingFolloersBinding;
import ixbelio.com.answerme.databinding.ActivityFregmentSpBinding;
import ixbelio.com.answerme.databinding.ActivityGhostPhotoBinding;
import ixbelio.com.answerme.databinding.ActivityLoginBinding;
import ixbelio.com.answerme.databinding.ActivityNotifcationBinding;
import ixbelio.com.answerme.databinding.ActivityPostsBinding;
import ixbelio.com.answerme.databinding.ActivityPostsNotificationBinding;
import ixbelio.com.answerme.databinding.ActivityProfilePersonlyBinding;
import ixbelio.com.answerme.databinding.ActivityRegistrationBinding;
import ixbelio.com.answerme.databinding.ActivitySearchPostSectionBinding;
import ixbelio.com.answerme.databinding.ActivitySectionPostBinding;
import ixbelio.com.answerme.databinding.ActivitySuggustionBinding;
import ixbelio.com.answerme.databinding.ActivityTermsBinding;
import ixbelio.com.answerme.databinding.ActivityVerificationCodeBinding;
import ixbelio.com.answerme.databinding.CommentRvItemBinding;
import ixbelio.com.answerme.databinding.CustomDialogBinding;
import ixbelio.com.answerme.databinding.ForgetPasswordCodeBinding;
import ixbelio.com.answerme.databinding.ForgetPasswordEmailBinding;
import ixbelio.com.answerme.databinding.ForgetPasswordNewPasswordBinding;
import ixbelio.com.answerme.databinding.FregmentFollowersBinding;
import ixbelio.com.answerme.databinding.FregmentFollowingBinding;
import ixbelio.com.answerme.databinding.FregmentPostBinding;
import ixbelio.com.answerme.databinding.FregmentSectionBinding;
import ixbelio.com.answerme.databinding.ItemBinding;
import ixbelio.com.answerme.databinding.ItemBlockBinding;
import ixbelio.com.answerme.databinding.ItemBlockPeopleBinding;
import ixbelio.com.answerme.databinding.ItemFollowUnfollowBinding;
import ixbelio.com.answerme.databinding.ItemFollowersHomeRvBinding;
import ixbelio.com.answerme.databinding.ItemGhostImageBinding;
import ixbelio.com.answerme.databinding.ItemHomePostBinding;
import ixbelio.com.answerme.databinding.ItemMainActivityAsUsualBinding;
import ixbelio.com.answerme.databinding.ItemPostSectionBinding;
import ixbelio.com.answerme.databinding.ItemProfileBinding;
import ixbelio.com.answerme.databinding.ItemRvPostsBinding;
import ixbelio.com.answerme.databinding.ItemSearchPostBinding;
import ixbelio.com.answerme.databinding.ItemSearchSectionsBinding;
import ixbelio.com.answerme.databinding.NotificationRvItemBinding;
import ixbelio.com.answerme.databinding.ToolbarLayoutBinding;

/**
 * Holds no instance state, so every instance answers the same way; all lookups go through the two
 * static holder classes at the bottom.
 */
class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  
  /**
   * Does nothing; the tables are not built here but on first use of each nested holder class, so
   * creating a mapper costs nothing.
   */
  public DataBinderMapperImpl() {
  }
  
  /**
   * Single-view lookup: returns a new binding for a known layout whose tag matches, returns null
   * for a layout id absent from the table, and throws when a known layout's view has a missing or
   * wrong tag. bindingComponent is passed unchanged to the binding's constructor.
   */
  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
    // unknown layouts get no binding and their tag is not checked
    if(InnerLayoutIdLookup.sKeys.containsValue(layoutId)) {
      // The tag is read once and compared in every case below; it is typed as Object, so anything
      // set with setTag can arrive here.
      final Object tag = view.getTag();
      // A known layout without a tag is an error, not a null result, so a caller can tell "not a
      // bound layout" (null) apart from "bound layout inflated without its tag" (exception).
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Case labels must be compile-time constants, so this switch depends on the R.layout fields
      // being final ints. Every id stored in InnerLayoutIdLookup has a case here, so an id that
      // passed the containsValue check always reaches a case that returns or throws.
      switch(layoutId) {
        case  R.layout.activity_aboutus: {
          // The literal is put first in the equals call, so a tag that is not a String, such as an
          // Integer, just fails the match instead of throwing ClassCastException. Example: tag
          // "layout/activity_aboutus_0" yields a new ActivityAboutusBinding, while
          // "layout/activity_aboutus_1" or "activity_aboutus" falls to the throw below.
          if("layout/activity_aboutus_0".equals(tag)) {
            return new ActivityAboutusBinding(bindingComponent, view);
          }
          // The message joins the received tag through its toString, so a non-String tag is
          // reported by its string form.
          throw new IllegalArgumentException("The tag for activity_aboutus is invalid. Received: " + tag);
        }
        case  R.layout.activity_add_post: {
          if("layout/activity_add_post_0".equals(tag)) {
            return new ActivityAddPostBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_post is invalid. Received: " + tag);
        }
        // The pattern repeats for each layout: an exact string match on the tag, then either the
        // matching binding class or an IllegalArgumentException. No case falls through to the
        // next.
        case  R.layout.activity_block_people: {
          if("layout/activity_block_people_0".equals(tag)) {
            return new ActivityBlockPeopleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_block_people is invalid. Received: " + tag);
        }
        case  R.layout.activity_change_password: {
          if("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  R.layout.activity_comment: {
          if("layout/activity_comment_0".equals(tag)) {
            return new ActivityCommentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
        }
        case  R.layout.activity_discover_people: {
          if("layout/activity_discover_people_0".equals(tag)) {
            return new ActivityDiscoverPeopleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_discover_people is invalid. Received: " + tag);
        }
        case  R.layout.activity_edit_profile: {
          if("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  R.layout.activity_following_folloers: {
          if("layout/activity_following_folloers_0".equals(tag)) {
            return new ActivityFollowingFolloersBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_following_folloers is invalid. Received: " + tag);
        }
        case  R.layout.activity_fregment_sp: {
          if("layout/activity_fregment_sp_0".equals(tag)) {
            return new ActivityFregmentSpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fregment_sp is invalid. Received: " + tag);
        }
        case  R.layout.activity_ghost_photo: {
          if("layout/activity_ghost_photo_0".equals(tag)) {
            return new ActivityGhostPhotoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_ghost_photo is invalid. Received: " + tag);
        }
        // Example: getDataBinder(component, view, R.layout.activity_login) with tag
        // "layout/activity_login_0" returns an ActivityLoginBinding; the same view with tag
        // "layout/activity_posts_0" throws here, even though that tag belongs to another known
        // layout.
        case  R.layout.activity_login: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  R.layout.activity_notifcation: {
          if("layout/activity_notifcation_0".equals(tag)) {
            return new ActivityNotifcationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifcation is invalid. Received: " + tag);
        }
        case  R.layout.activity_posts: {
          if("layout/activity_posts_0".equals(tag)) {
            return new ActivityPostsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_posts is invalid. Received: " + tag);
        }
        case  R.layout.activity_posts_notification: {
          if("layout/activity_posts_notification_0".equals(tag)) {
            return new ActivityPostsNotificationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_posts_notification is invalid. Received: " + tag);
        }
        case  R.layout.activity_profile_personly: {
          if("layout/activity_profile_personly_0".equals(tag)) {
            return new ActivityProfilePersonlyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_personly is invalid. Received: " + tag);
        }
        case  R.layout.activity_registration: {
          if("layout/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  R.layout.activity_search_post_section: {
          if("layout/activity_search_post_section_0".equals(tag)) {
            return new ActivitySearchPostSectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_post_section is invalid. Received: " + tag);
        }
        case  R.layout.activity_section_post: {
          if("layout/activity_section_post_0".equals(tag)) {
            return new ActivitySectionPostBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_section_post is invalid. Received: " + tag);
        }
        case  R.layout.activity_suggustion: {
          if("layout/activity_suggustion_0".equals(tag)) {
            return new ActivitySuggustionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggustion is invalid. Received: " + tag);
        }
        case  R.layout.activity_terms: {
          if("layout/activity_terms_0".equals(tag)) {
            return new ActivityTermsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
        }
        case  R.layout.activity_verification_code: {
          if("layout/activity_verification_code_0".equals(tag)) {
            return new ActivityVerificationCodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification_code is invalid. Received: " + tag);
        }
        // Item layouts such as comment_rv_item follow the same rule as activity layouts: each
        // inflated item view must carry its own exact tag, or binding it throws.
        case  R.layout.comment_rv_item: {
          if("layout/comment_rv_item_0".equals(tag)) {
            return new CommentRvItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for comment_rv_item is invalid. Received: " + tag);
        }
        case  R.layout.custom_dialog: {
          if("layout/custom_dialog_0".equals(tag)) {
            return new CustomDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialog is invalid. Received: " + tag);
        }
        case  R.layout.forget_password_code: {
          if("layout/forget_password_code_0".equals(tag)) {
            return new ForgetPasswordCodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for forget_password_code is invalid. Received: " + tag);
        }
        case  R.layout.forget_password_email: {
          if("layout/forget_password_email_0".equals(tag)) {
            return new ForgetPasswordEmailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for forget_password_email is invalid. Received: " + tag);
        }
        case  R.layout.forget_password_new_password: {
          if("layout/forget_password_new_password_0".equals(tag)) {
            return new ForgetPasswordNewPasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for forget_password_new_password is invalid. Received: " + tag);
        }
        case  R.layout.fregment_followers: {
          if("layout/fregment_followers_0".equals(tag)) {
            return new FregmentFollowersBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fregment_followers is invalid. Received: " + tag);
        }
        case  R.layout.fregment_following: {
          if("layout/fregment_following_0".equals(tag)) {
            return new FregmentFollowingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fregment_following is invalid. Received: " + tag);
        }
        case  R.layout.fregment_post: {
          if("layout/fregment_post_0".equals(tag)) {
            return new FregmentPostBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fregment_post is invalid. Received: " + tag);
        }
        case  R.layout.fregment_section: {
          if("layout/fregment_section_0".equals(tag)) {
            return new FregmentSectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fregment_section is invalid. Received: " + tag);
        }
        // The match is on the whole string, not a prefix: with layoutId R.layout.item, a view
        // tagged "layout/item_block_0" starts with "layout/item" but fails equals, so it throws
        // here rather than binding as ItemBinding.
        case  R.layout.item: {
          if("layout/item_0".equals(tag)) {
            return new ItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item is invalid. Received: " + tag);
        }
        // "layout/item_block_0" and "layout/item_block_people_0" are different strings, so each of
        // these two cases accepts only its own tag.
        case  R.layout.item_block: {
          if("layout/item_block_0".equals(tag)) {
            return new ItemBlockBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_block is invalid. Received: " + tag);
        }
        case  R.layout.item_block_people: {
          if("layout/item_block_people_0".equals(tag)) {
            return new ItemBlockPeopleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_block_people is invalid. Received: " + tag);
        }
        case  R.layout.item_follow_unfollow: {
          if("layout/item_follow_unfollow_0".equals(tag)) {
            return new ItemFollowUnfollowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_follow_unfollow is invalid. Received: " + tag);
        }
        case  R.layout.item_followers_home_rv: {
          if("layout/item_followers_home_rv_0".equals(tag)) {
            return new ItemFollowersHomeRvBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_followers_home_rv is invalid. Received: " + tag);
        }
        case  R.layout.item_ghost_image: {
          if("layout/item_ghost_image_0".equals(tag)) {
            return new ItemGhostImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ghost_image is invalid. Received: " + tag);
        }
        case  R.layout.item_home_post: {
          if("layout/item_home_post_0".equals(tag)) {
            return new ItemHomePostBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_post is invalid. Received: " + tag);
        }
        // The tag must repeat the layout name character for character, so renaming this layout
        // needs matching changes in this case, in its tag string and in the lookup table entry.
        case  R.layout.item_main_activity_as_usual: {
          if("layout/item_main_activity_as_usual_0".equals(tag)) {
            return new ItemMainActivityAsUsualBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_main_activity_as_usual is invalid. Received: " + tag);
        }
        case  R.layout.item_post_section: {
          if("layout/item_post_section_0".equals(tag)) {
            return new ItemPostSectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_post_section is invalid. Received: " + tag);
        }
        case  R.layout.item_profile: {
          if("layout/item_profile_0".equals(tag)) {
            return new ItemProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile is invalid. Received: " + tag);
        }
        case  R.layout.item_rv_posts: {
          if("layout/item_rv_posts_0".equals(tag)) {
            return new ItemRvPostsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_posts is invalid. Received: " + tag);
        }
        case  R.layout.item_search_post: {
          if("layout/item_search_post_0".equals(tag)) {
            return new ItemSearchPostBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_post is invalid. Received: " + tag);
        }
        case  R.layout.item_search_sections: {
          if("layout/item_search_sections_0".equals(tag)) {
            return new ItemSearchSectionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_sections is invalid. Received: " + tag);
        }
        case  R.layout.notification_rv_item: {
          if("layout/notification_rv_item_0".equals(tag)) {
            return new NotificationRvItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_rv_item is invalid. Received: " + tag);
        }
        // Last case. Since each table id has a case and each case returns or throws, control
        // leaves the switch only for an id that the containsValue check would already have
        // rejected.
        case  R.layout.toolbar_layout: {
          if("layout/toolbar_layout_0".equals(tag)) {
            return new ToolbarLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not a value in InnerLayoutIdLookup, for example a layout with
    // no binding; no tag is read on that path.
    return null;
  }

  /**
   * Returns null for every input, whatever the array or layoutId, so no layout here is built from
   * several views; callers of this overload must handle null.
   */
  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
    return null;
  }

  /**
   * Inverse direction of the table used by getDataBinder: tag string to layout resource id, with 0
   * standing for "no such layout".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 directly; this matches the result for an unknown tag, so callers need
    // only one check for 0.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_0" gives R.layout.item, while "layout/item", "item_0" or a tag with a
    // different suffix gives null from get.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so null is turned into 0 first; 0
    // is never a valid Android resource id, so it cannot be mistaken for a real layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns an integer binding id into the property name stored for it, with no check on the range
   * of the id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold. Example: 68 gives "vm", 0 gives
    // "_all", and 72 or -1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value goes back as is, so callers get null, not an empty string or a placeholder, for an
    // id with no name.
    return tmpVal;
  }

  /**
   * Holder class: its static block runs on the first read of sKeys, so this table is built on the
   * first call to convertBrIdToString and never by the other methods.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray keeps its int keys sorted and finds them by binary search; 69 is only a starting
     * size, and the array grows as needed to hold the 72 keys, 0 through 71.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(69);

    static {
      // Keys are added in ascending order, so each put lands after the current largest key and
      // SparseArray appends it without shifting earlier entries.
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutus");
      sKeys.put(2, "addEmail");
      sKeys.put(3, "addGhostName");
      sKeys.put(4, "addString");
      // The names run in ASCII order, where capital letters sort before lower-case ones, which is
      // why "addUserName" (5) comes before "addpost" (6).
      sKeys.put(5, "addUserName");
      sKeys.put(6, "addpost");
      sKeys.put(7, "background");
      sKeys.put(8, "blockAppear");
      sKeys.put(9, "changepassword");
      sKeys.put(10, "commentLikedNumber");
      sKeys.put(11, "commentNumbers");
      sKeys.put(12, "commentTime");
      sKeys.put(13, "commentTopic");
      sKeys.put(14, "commentUnLikedNumber");
      sKeys.put(15, "editprofile");
      sKeys.put(16, "ellipsize");
      sKeys.put(17, "email");
      sKeys.put(18, "followButton");
      sKeys.put(19, "followText");
      sKeys.put(20, "forgetpasswordvm");
      sKeys.put(21, "hiden");
      sKeys.put(22, "hour");
      sKeys.put(23, "image");
      sKeys.put(24, "imagePerson");
      sKeys.put(25, "imageVisibaity");
      sKeys.put(26, "imagepost");
      sKeys.put(27, "imgLoad");
      sKeys.put(28, "imgPost");
      sKeys.put(29, "itemVm");
      sKeys.put(30, "itmeProfile");
      sKeys.put(31, "likeNumbers");
      sKeys.put(32, "loadImage");
      sKeys.put(33, "loadImageGhost");
      sKeys.put(34, "loadimage");
      // Names differing only in case, such as "loadImage" (32) and "loadimage" (34) or "userName"
      // (62) and "username" (63), are separate entries with their own ids; nothing here folds
      // case.
      sKeys.put(35, "login");
      sKeys.put(36, "maxTextNum");
      sKeys.put(37, "message");
      sKeys.put(38, "name");
      sKeys.put(39, "nameComment");
      sKeys.put(40, "numPost");
      sKeys.put(41, "numfollowers");
      sKeys.put(42, "numfollowing");
      sKeys.put(43, "password");
      sKeys.put(44, "phone");
      sKeys.put(45, "postImage");
      sKeys.put(46, "postTitle");
      sKeys.put(47, "postname");
      sKeys.put(48, "profile");
      sKeys.put(49, "regist");
      sKeys.put(50, "section");
      sKeys.put(51, "shareNumbers");
      sKeys.put(52, "termString");
      sKeys.put(53, "text");
      sKeys.put(54, "textButton");
      sKeys.put(55, "time");
      sKeys.put(56, "title");
      sKeys.put(57, "titlePost");
      sKeys.put(58, "topic");
      sKeys.put(59, "url");
      sKeys.put(60, "userImage");
      sKeys.put(61, "userImageComment");
      sKeys.put(62, "userName");
      sKeys.put(63, "username");
      sKeys.put(64, "verification");
      // "visable" (65) and "visible" (66) are two distinct names with two ids, so each id maps
      // back only to its own spelling.
      sKeys.put(65, "visable");
      sKeys.put(66, "visible");
      sKeys.put(67, "visibleFollow");
      sKeys.put(68, "vm");
      sKeys.put(69, "vmfollowering");
      sKeys.put(70, "vmfollowers");
      // 71 is the largest key, so any id above it returns null from convertBrIdToString.
      sKeys.put(71, "welcome");
    }
  }

  /**
   * Holder class for the tag-to-layout table. Its static block runs on the first read of sKeys,
   * whichever of getDataBinder or getLayoutId comes first, and both methods then share the same
   * map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a capacity of 59 up to 64, and with the default load factor of 0.75 it
     * resizes only past 48 entries, so the 45 puts below fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // Each key is the full tag string, "layout/" plus the layout name plus "_0", the same string
      // getDataBinder compares against; each value is the R.layout constant for that name.
      sKeys.put("layout/item_main_activity_as_usual_0", ixbelio.com.answerme.R.layout.item_main_activity_as_usual);
      sKeys.put("layout/fregment_post_0", ixbelio.com.answerme.R.layout.fregment_post);
      sKeys.put("layout/activity_terms_0", ixbelio.com.answerme.R.layout.activity_terms);
      sKeys.put("layout/fregment_followers_0", ixbelio.com.answerme.R.layout.fregment_followers);
      sKeys.put("layout/fregment_following_0", ixbelio.com.answerme.R.layout.fregment_following);
      sKeys.put("layout/item_followers_home_rv_0", ixbelio.com.answerme.R.layout.item_followers_home_rv);
      sKeys.put("layout/activity_change_password_0", ixbelio.com.answerme.R.layout.activity_change_password);
      sKeys.put("layout/activity_block_people_0", ixbelio.com.answerme.R.layout.activity_block_people);
      sKeys.put("layout/item_profile_0", ixbelio.com.answerme.R.layout.item_profile);
      sKeys.put("layout/item_search_post_0", ixbelio.com.answerme.R.layout.item_search_post);
      sKeys.put("layout/item_block_people_0", ixbelio.com.answerme.R.layout.item_block_people);
      sKeys.put("layout/activity_notifcation_0", ixbelio.com.answerme.R.layout.activity_notifcation);
      sKeys.put("layout/activity_edit_profile_0", ixbelio.com.answerme.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_verification_code_0", ixbelio.com.answerme.R.layout.activity_verification_code);
      // The order of these puts has no effect, since HashMap lookups do not depend on insertion
      // order, and each key and each value appears only once.
      sKeys.put("layout/activity_posts_0", ixbelio.com.answerme.R.layout.activity_posts);
      sKeys.put("layout/forget_password_new_password_0", ixbelio.com.answerme.R.layout.forget_password_new_password);
      sKeys.put("layout/forget_password_email_0", ixbelio.com.answerme.R.layout.forget_password_email);
      sKeys.put("layout/comment_rv_item_0", ixbelio.com.answerme.R.layout.comment_rv_item);
      sKeys.put("layout/activity_section_post_0", ixbelio.com.answerme.R.layout.activity_section_post);
      sKeys.put("layout/item_ghost_image_0", ixbelio.com.answerme.R.layout.item_ghost_image);
      sKeys.put("layout/activity_login_0", ixbelio.com.answerme.R.layout.activity_login);
      sKeys.put("layout/activity_profile_personly_0", ixbelio.com.answerme.R.layout.activity_profile_personly);
      sKeys.put("layout/activity_search_post_section_0", ixbelio.com.answerme.R.layout.activity_search_post_section);
      sKeys.put("layout/activity_comment_0", ixbelio.com.answerme.R.layout.activity_comment);
      sKeys.put("layout/activity_following_folloers_0", ixbelio.com.answerme.R.layout.activity_following_folloers);
      sKeys.put("layout/activity_aboutus_0", ixbelio.com.answerme.R.layout.activity_aboutus);
      sKeys.put("layout/fregment_section_0", ixbelio.com.answerme.R.layout.fregment_section);
      sKeys.put("layout/item_block_0", ixbelio.com.answerme.R.layout.item_block);
      // Only the exact key matters: "layout/item_0" finds R.layout.item, while strings that merely
      // start with "layout/item" find nothing unless they are keys of their own.
      sKeys.put("layout/item_0", ixbelio.com.answerme.R.layout.item);
      sKeys.put("layout/forget_password_code_0", ixbelio.com.answerme.R.layout.forget_password_code);
      sKeys.put("layout/activity_ghost_photo_0", ixbelio.com.answerme.R.layout.activity_ghost_photo);
      sKeys.put("layout/custom_dialog_0", ixbelio.com.answerme.R.layout.custom_dialog);
      sKeys.put("layout/toolbar_layout_0", ixbelio.com.answerme.R.layout.toolbar_layout);
      sKeys.put("layout/item_search_sections_0", ixbelio.com.answerme.R.layout.item_search_sections);
      sKeys.put("layout/item_post_section_0", ixbelio.com.answerme.R.layout.item_post_section);
      sKeys.put("layout/activity_posts_notification_0", ixbelio.com.answerme.R.layout.activity_posts_notification);
      sKeys.put("layout/item_home_post_0", ixbelio.com.answerme.R.layout.item_home_post);
      sKeys.put("layout/activity_fregment_sp_0", ixbelio.com.answerme.R.layout.activity_fregment_sp);
      sKeys.put("layout/activity_registration_0", ixbelio.com.answerme.R.layout.activity_registration);
      sKeys.put("layout/activity_suggustion_0", ixbelio.com.answerme.R.layout.activity_suggustion);
      sKeys.put("layout/activity_add_post_0", ixbelio.com.answerme.R.layout.activity_add_post);
      sKeys.put("layout/item_follow_unfollow_0", ixbelio.com.answerme.R.layout.item_follow_unfollow);
      sKeys.put("layout/item_rv_posts_0", ixbelio.com.answerme.R.layout.item_rv_posts);
      sKeys.put("layout/activity_discover_people_0", ixbelio.com.answerme.R.layout.activity_discover_people);
      // Last entry. A layout must appear both here and as a switch case in getDataBinder. If it is
      // missing here, containsValue fails; if its case is missing, the switch matches nothing.
      // Either way getDataBinder returns null for that layout.
      sKeys.put("layout/notification_rv_item_0", ixbelio.com.answerme.R.layout.notification_rv_item);
    }
  }
}
