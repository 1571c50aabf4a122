/*
 * Pairs the inherited status with a Notification list that stays null until assigned.
 */
package ixbelio.com.answerme.webServices.response;

import java.util.List;

import ixbelio.com.answerme.models.Notification;

public class GetNotificationsResponse extends StatusResponse {
    public List<Notification> notifications;
}
