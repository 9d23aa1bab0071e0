/*
 * Wraps the second section's list of media content items and returns an empty list in place of
 * null.
 */
package com.calbedor.v6.service;

import com.calbedor.v7.wzh.bean.MediaContentListData;

import java.util.ArrayList;
import java.util.List;

public class ConsultationSecondBean {
  private List<MediaContentListData> list;

  public ConsultationSecondBean(List<MediaContentListData> list) {
    this.list = list;
  }

  public List<MediaContentListData> getList() {
    if (list == null) {
      return new ArrayList<>();
    }
    return list;
  }
}
