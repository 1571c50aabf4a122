package ixbelio.com.answerme.webServices.requests;

/**
 * Checks a mailed code. A password reset sends no API token, so Gson leaves it out.
 */
public class ValidationCodeRequest {
    /**
     * Gson skips null fields by default, so a null apiToken sends no key at all.
     */
    public String apiToken;
    public String email;
    public String code;

    /**
     * For building with the setters; apiToken then stays null and is left out of the JSON.
     */
    public ValidationCodeRequest() {
    }

    public ValidationCodeRequest(String apiToken, String email, String code) {
        this.apiToken = apiToken;
        this.email = email;
        this.code = code;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
