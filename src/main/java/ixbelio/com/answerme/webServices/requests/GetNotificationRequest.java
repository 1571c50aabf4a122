/*
 * Holds an API token, a page number and a language code in private fields that only the
 * constructor sets.
 */
package ixbelio.com.answerme.webServices.requests;

public class GetNotificationRequest {
    private String apiToken;
    private int page;
    private String lang;

    public GetNotificationRequest(String apiToken,int page,String lang){
        this.apiToken=apiToken;
        this.page=page;
        this.lang=lang;

    }
}
