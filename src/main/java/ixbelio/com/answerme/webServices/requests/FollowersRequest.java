package ixbelio.com.answerme.webServices.requests;

public class FollowersRequest {
    public String apiToken;
    public int page;
    public int userId;
    public String keyword;

    /**
     * keyword comes before page and userId in the argument order.
     */
    public FollowersRequest(String token, String keyword, int page, int userId) {
        this.apiToken = token;
        this.page = page;
        this.userId = userId;
        this.keyword = keyword;
    }

}
