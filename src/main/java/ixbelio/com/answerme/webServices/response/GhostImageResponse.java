/*
 * Pairs the inherited status with a list of Image entries.
 */
package ixbelio.com.answerme.webServices.response;

import java.util.List;

import ixbelio.com.answerme.models.Image;

public class GhostImageResponse extends StatusResponse {
    public List<Image> images;
}
