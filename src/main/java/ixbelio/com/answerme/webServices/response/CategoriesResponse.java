/*
 * Pairs the inherited status with a list of Categories, null until assigned.
 */
package ixbelio.com.answerme.webServices.response;

import java.util.List;

import ixbelio.com.answerme.models.Categories;

public class CategoriesResponse extends StatusResponse {
    public List<Categories> categories;
}
