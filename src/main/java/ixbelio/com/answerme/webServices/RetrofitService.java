/*
 * Declares the app's HTTP API for Retrofit. Every method is a POST to a path relative to the base
 * URL given when the Retrofit instance is built, and it returns a Call that sends nothing until
 * execute or enqueue runs. Most methods send one request object as the body, serialized by the
 * converter registered on that instance. Where a profile, post, complaint or edit carries an
 * image, a @Multipart overload on the same path sends each field as a named form part instead.
 * Several paths back more than one method, and those methods differ only in the request type
 * passed.
 */
package ixbelio.com.answerme.webServices;

import ixbelio.com.answerme.views.activity.UpdatePasswordRequest;
import ixbelio.com.answerme.webServices.requests.AboutUsRequest;
import ixbelio.com.answerme.webServices.requests.AddPostRequest;
import ixbelio.com.answerme.webServices.requests.BlockRequest;
import ixbelio.com.answerme.webServices.requests.CategoriesRequest;
import ixbelio.com.answerme.webServices.requests.ChangePasswordRequest;
import ixbelio.com.answerme.webServices.requests.CommentActionRequest;
import ixbelio.com.answerme.webServices.requests.CommentRequest;
import ixbelio.com.answerme.webServices.requests.ComplainRequest;
import ixbelio.com.answerme.webServices.requests.ContactUsRequest;
import ixbelio.com.answerme.webServices.requests.DeleteCommentRequest;
import ixbelio.com.answerme.webServices.requests.DeletePostRequest;
import ixbelio.com.answerme.webServices.requests.EditPostRequest;
import ixbelio.com.answerme.webServices.requests.FollowersRequest;
import ixbelio.com.answerme.webServices.requests.ForgetPasswordRequest;
import ixbelio.com.answerme.webServices.requests.GetNotificationRequest;
import ixbelio.com.answerme.webServices.requests.GetProfileRequest;
import ixbelio.com.answerme.webServices.requests.HidePostRequest;
import ixbelio.com.answerme.webServices.requests.LoginRequest;
import ixbelio.com.answerme.webServices.requests.NumNotificationRequest;
import ixbelio.com.answerme.webServices.requests.PostActionsRequest;
import ixbelio.com.answerme.webServices.requests.PostsRequest;
import ixbelio.com.answerme.webServices.requests.RegistrationRequest;
import ixbelio.com.answerme.webServices.requests.SearchRequest;
import ixbelio.com.answerme.webServices.requests.SearchUserRequest;
import ixbelio.com.answerme.webServices.requests.TermsRequests;
import ixbelio.com.answerme.webServices.requests.UpdateFCMTokenRequest;
import ixbelio.com.answerme.webServices.requests.UpdatePhoneRequest;
import ixbelio.com.answerme.webServices.requests.UpdateProfileRequest;
import ixbelio.com.answerme.webServices.requests.UserActionBlockComment;
import ixbelio.com.answerme.webServices.requests.UserActionRequest;
import ixbelio.com.answerme.webServices.requests.UserPostRequest;
import ixbelio.com.answerme.webServices.requests.ValidationCodeRequest;
import ixbelio.com.answerme.webServices.response.AboutUsResponse;
import ixbelio.com.answerme.webServices.response.AddPostResponse;
import ixbelio.com.answerme.webServices.response.BlockResponse;
import ixbelio.com.answerme.webServices.response.CategoriesResponse;
import ixbelio.com.answerme.webServices.response.CommentResponse;
import ixbelio.com.answerme.webServices.response.ContactUsResponse;
import ixbelio.com.answerme.webServices.response.FollowersResponse;
import ixbelio.com.answerme.webServices.response.FollowingResponse;
import ixbelio.com.answerme.webServices.response.GetNotificationsResponse;
import ixbelio.com.answerme.webServices.response.GetProfileResponse;
import ixbelio.com.answerme.webServices.response.GhostImageResponse;
import ixbelio.com.answerme.webServices.response.LoginResponse;
import ixbelio.com.answerme.webServices.response.NumNotificationResponse;
import ixbelio.com.answerme.webServices.response.PostActionsResponse;
import ixbelio.com.answerme.webServices.response.PostsResponse;
import ixbelio.com.answerme.webServices.response.SearchResponse;
import ixbelio.com.answerme.webServices.response.SearchUserResponse;
import ixbelio.com.answerme.webServices.response.StatusResponse;
import ixbelio.com.answerme.webServices.response.TermsResponse;
import ixbelio.com.answerme.webServices.response.UserPostResponse;
import ixbelio.com.answerme.webServices.response.ValidationCodeResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface RetrofitService {
    /**
     * A Call can be executed only once, so retrying the same login needs clone().
     */
    @POST("login")
    Call<LoginResponse> createlogin(@Body LoginRequest loginRequest);

    @POST("register")
    Call<StatusResponse> createRegistration(@Body RegistrationRequest registrationRequest);

    @POST("validateCode")
    Call<ValidationCodeResponse> createValidation(@Body ValidationCodeRequest validationCodeRequest);

    @POST("updatePhone")
    Call<StatusResponse> createUpdatePhone(@Body UpdatePhoneRequest updatePhoneRequest);

    @POST("getProfile")
    Call<GetProfileResponse> createGetProfile(@Body GetProfileRequest getProfileRequest);

    @POST("updateProfile")
    Call<StatusResponse> createUpdateProfile(@Body UpdateProfileRequest updateProfileRequest);

    @Multipart
    @POST("updateProfile")
    Call<StatusResponse> createUpdateProfile(@Part MultipartBody.Part image,
                                             @Part("apiToken") RequestBody apiToken,
                                             @Part("name") RequestBody name,
                                             @Part("ghostName") RequestBody ghostName,
                                             @Part("email") RequestBody email
    );

    /**
     * With no parameters, the POST goes out with an empty body.
     */
    @POST("ghostImages")
    Call<GhostImageResponse> createghostImage();

    @POST("forgetPassword")
    Call<StatusResponse> createForgetPassword(@Body ForgetPasswordRequest forgetPasswordRequest);

    @POST("search")
    Call<SearchResponse> createSearch(@Body SearchRequest searchRequest);

    /**
     * updatePassword and changePassword are separate paths taking different request types.
     */
    @POST("updatePassword")
    Call<StatusResponse> createUpdatepassword(@Body UpdatePasswordRequest updatePasswordRequest);

    @POST("changePassword")
    Call<StatusResponse> createChnagepassword(@Body ChangePasswordRequest changePasswordRequest);

    /**
     * This method shares the userActions path with createUserAction, createUnFollowUser and
     * userAction, so the server can distinguish them only by the serialized body.
     */
    @POST("userActions")
    Call<StatusResponse> createhidenPost(@Body HidePostRequest hidePostRequest);

    @POST("getBlocked")
    Call<BlockResponse> createGetBlock(@Body BlockRequest blockRequest);

    @POST("deletePost")
    Call<StatusResponse> createdeletePost(@Body DeletePostRequest deletePostRequest);


    @POST("addPost")
    Call<AddPostResponse> createAddPost(@Body AddPostRequest addPostRequest);

    /**
     * Parts are written in parameter order: image, apiToken, isGhost, categoryID, title.
     */
    @Multipart
    @POST("addPost")
    Call<AddPostResponse> createAddPost(@Part MultipartBody.Part image, @Part("apiToken") RequestBody api,
                                        @Part("isGhost") RequestBody isGhost, @Part("categoryID") RequestBody CategoryID,
                                        @Part("title") RequestBody Title
    );

    /**
     * This overload matches the one above plus a content part, and Java selects it by the sixth
     * argument.
     */
    @Multipart
    @POST("addPost")
    Call<AddPostResponse> createAddPost(@Part MultipartBody.Part image, @Part("apiToken") RequestBody api,
                                        @Part("isGhost") RequestBody isGhost, @Part("categoryID") RequestBody CategoryID,
                                        @Part("title") RequestBody Title, @Part("content") RequestBody postContent
    );


    @POST("contactUs")
    Call<ContactUsResponse> createContactUs(@Body ContactUsRequest contactUsRequest);

    /**
     * The posts path is separate from userPosts below, which has its own request and response
     * types.
     */
    @POST("posts")
    Call<PostsResponse> createHomePost(@Body PostsRequest postsRequest);

    @POST("categories")
    Call<CategoriesResponse> createCategories(@Body CategoriesRequest categoriesRequest);

    @POST("postActions")
    Call<PostActionsResponse> postActions(@Body PostActionsRequest postActionsRequest);

    @POST("postComments")
    Call<CommentResponse> createCommentPost(@Body CommentRequest commentRequest);

    @POST("commentActions")
    Call<StatusResponse> createCommentActions(@Body CommentActionRequest commentActionRequest);

    @POST("aboutUs")
    Call<AboutUsResponse> createAboutus(@Body AboutUsRequest aboutUsRequest);

    @POST("policyTerms")
    Call<TermsResponse> createTerms(@Body TermsRequests termsRequests);

    @POST("suggests")
    Call<SearchUserResponse> createSearchUser(@Body SearchUserRequest searchUserRequest);

    @POST("userPosts")
    Call<UserPostResponse> createUserPost(@Body UserPostRequest userPostRequest);

    /**
     * This is the plain userActions call, and the UserActionRequest contents decide which action
     * is performed.
     */
    @POST("userActions")
    Call<StatusResponse> createUserAction(@Body UserActionRequest userActionRequest);

    /**
     * The path, request type and response type are identical to createUserAction, so the two calls
     * send the same kind of request.
     */
    @POST("userActions")
    Call<StatusResponse> createUnFollowUser(@Body UserActionRequest userActionRequest);


    /**
     * getFollowers and getFollowing both take a FollowersRequest and differ only in path and
     * response type.
     */
    @POST("getFollowers")
    Call<FollowersResponse> createFollowers(@Body FollowersRequest followersRequest);

    @POST("getFollowing")
    Call<FollowingResponse> createFollowering(@Body FollowersRequest followersRequest);


    /**
     * The FCM token request goes to the notification path.
     */
    @POST("notification")
    Call<StatusResponse> createupdateFCMToken(@Body UpdateFCMTokenRequest updateFCMTokenRequest);

    @POST("addComplain")
    Call<StatusResponse> createComplain(@Body ComplainRequest addComplainRequest);

    /**
     * Unlike the post, profile and edit overloads, this multipart complaint puts the image part
     * last, after apiToken and message.
     */
    @Multipart
    @POST("addComplain")
    Call<StatusResponse> createComplain(@Part("apiToken") RequestBody api,
                                        @Part("message") RequestBody message,
                                        @Part MultipartBody.Part image);

    /**
     * This is the fourth method on userActions, with UserActionBlockComment as its body type.
     */
    @POST("userActions")
    Call<StatusResponse> userAction(@Body UserActionBlockComment userAction);

    @POST("deleteComment")
    Call<StatusResponse> deleteComment(@Body DeleteCommentRequest deleteCommentRequest);


    @POST("getNotifications")
    Call<GetNotificationsResponse> getNotification(@Body GetNotificationRequest getNotificationRequest);

    /**
     * editPost answers with a plain StatusResponse, whereas addPost returns an AddPostResponse.
     */
    @POST("editPost")
    Call<StatusResponse> userEditPost(@Body EditPostRequest editPostRequest);

    /**
     * The multipart edit sends image, apiToken, postID and title, in that order.
     */
    @Multipart
    @POST("editPost")
    Call<StatusResponse> userEditPost(@Part MultipartBody.Part image, @Part("apiToken") RequestBody api,
                                      @Part("postID") RequestBody postID, @Part("title") RequestBody title);

    /**
     * This overload is the same as the one above with an added content part after title.
     */
    @Multipart
    @POST("editPost")
    Call<StatusResponse> userEditPost(@Part MultipartBody.Part image, @Part("apiToken") RequestBody api,
                                      @Part("postID") RequestBody postID, @Part("title") RequestBody title,
                                      @Part("content") RequestBody postContent
    );

    /**
     * unSeeNotification returns a NumNotificationResponse, while getNotifications above returns
     * the list response.
     */
    @POST("unSeeNotification")
    Call<NumNotificationResponse> createNotificationRequest(@Body NumNotificationRequest numNotificationRequest);


}
