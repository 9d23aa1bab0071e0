/*
 * Wraps the first section's list of media detail items and returns an empty list in place of null.
 */
package com.calbedor.v6.service;

import com.calbedor.v7.wzh.bean.MediaDetailData;

import java.util.ArrayList;
import java.util.List;

public class ConsultationFirstBean {
  private List<MediaDetailData> list;

  public ConsultationFirstBean(List<MediaDetailData> list) {
    this.list = list;
  }

  public List<MediaDetailData> getList() {
    if (list == null) {
      return new ArrayList<>();
    }
    return list;
  }
}
