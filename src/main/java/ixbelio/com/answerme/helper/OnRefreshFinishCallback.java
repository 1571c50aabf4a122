package ixbelio.com.answerme.helper;

/**
 * Told when a refresh request has its answer, e.g. to stop a pull-to-refresh spinner.
 */
@FunctionalInterface
public interface OnRefreshFinishCallback {
    void onFinish();
}
