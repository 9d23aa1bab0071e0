/*
 * Serializable wrapper around a list of CommentsPlate that starts empty rather than null.
 */
package com.calbedor.v6.pyq.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HotTopic implements Serializable {

    public List<CommentsPlate> hotTopics = new ArrayList<>();
}
