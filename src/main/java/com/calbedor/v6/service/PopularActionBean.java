/*
 * Holds the popular-action screen's banner focuses, horizontal channel row and news list, each
 * read through a getter that never returns null.
 */
package com.calbedor.v6.service;

import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.bean.TRSChannel;

import java.util.ArrayList;
import java.util.List;

public class PopularActionBean {
  BannerList bannerList;
  HorizontalRvData horizontalRvData;
  List<NewsItem> list;

  /**
   * When the field is unset, each call returns a new empty BannerList without storing it, so
   * changes made to that object are lost. The other getters behave the same way.
   */
  public BannerList getBannerList() {
    if (bannerList == null) {
      return new BannerList(new ArrayList<>());
    }
    return bannerList;
  }

  public HorizontalRvData getHorizontalRvData() {
    if (horizontalRvData == null) {
      return new HorizontalRvData(new ArrayList<>());
    }
    return horizontalRvData;
  }

  public List<NewsItem> getList() {
    if (list == null) {
      return new ArrayList<>();
    }
    return list;
  }

  public void setList(List<NewsItem> list) {
    this.list = list;
  }

  public void setBannerList(BannerList bannerList) {
    this.bannerList = bannerList;
  }

  public void setHorizontalRvData(HorizontalRvData horizontalRvData) {
    this.horizontalRvData = horizontalRvData;
  }

  /**
   * Focus news items shown by the banner provider; a null list reads as empty.
   */
  public static class BannerList {
    private List<NewsItem> focuses;

    public BannerList(List<NewsItem> focuses) {
      this.focuses = focuses;
    }

    public List<NewsItem> getFocuses() {
      if (focuses == null) {
        return new ArrayList<>();
      }
      return focuses;
    }
  }

  /**
   * Channels for the horizontal row; a null list reads as empty.
   */
  public static class HorizontalRvData {
    private List<TRSChannel> channels;

    public HorizontalRvData(List<TRSChannel> channels) {
      this.channels = channels;
    }

    public List<TRSChannel> getChannels() {
      if (channels == null) {
        return new ArrayList<>();
      }
      return channels;
    }

  }
}
