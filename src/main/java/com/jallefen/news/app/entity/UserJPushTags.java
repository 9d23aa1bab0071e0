/*
 * Holds a state code and a list of ParmaBean tag entries read from the server.
 */
package com.jallefen.news.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 服务器返回的用户极光推送标签
 */
public class UserJPushTags implements Serializable {

	private int state;
	private ArrayList<ParmaBean> parma;

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public ArrayList<ParmaBean> getParma() {
		return parma;
	}

	public void setParma(ArrayList<ParmaBean> parma) {
		this.parma = parma;
	}


	public static class ParmaBean implements Serializable {
		private String tags;

		public String getTags() {
			return tags;
		}

		public void setTags(String tags) {
			this.tags = tags;
		}

		/**
		 * Returns the raw tags string, so printing or joining the list yields the tags themselves;
		 * null when tags was never set.
		 */
		@Override
		public String toString() {
			return tags;
		}
	}
}
