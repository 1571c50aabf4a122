package ixbelio.com.answerme.webServices.requests;

public class FollowersRequest {
    public String apiToken;
    public int page;
    public int userId;
    public String keyword;

    /**
     * The pagWe argument fills page; keyword comes before page and userId in the argument order.
     */
    public FollowersRequest(String token, String keyword, int pagWe, int userId) {
        this.apiToken = token;
        this.page = pagWe;
        this.userId = userId;
        this.keyword = keyword;
    }

}
