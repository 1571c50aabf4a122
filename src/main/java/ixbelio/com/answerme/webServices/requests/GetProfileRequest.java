/*
 * Has no explicit constructor, so both Strings start null and isGhost starts at 0 until the
 * setters or direct writes to the public fields fill them.
 */
package ixbelio.com.answerme.webServices.requests;

public class GetProfileRequest {

    public String apiToken,userID;
    public int isGhost;

    public void setApiToken(String apiToken) {
        this.apiToken = apiToken;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setIsGhost(int isGhost) {
        this.isGhost = isGhost;
    }
}
