/*
 * Holds one news channel's identity and list-paging state, and is Serializable so it can be passed
 * in an Intent. Only the page index is guarded by synchronized methods; the other fields are
 * public.
 */
package com.welrevia.com.news.help;

import java.io.Serializable;

public class ChannelInfo implements Serializable {
	private static final long serialVersionUID = 5127447369329035139L;
	public Integer classid = 0;
	
	public String classname;
	
	public int showPosition = -1;
	
	private Integer pageindex = 1;
	
	public synchronized Integer getPageIndex() {
		return this.pageindex;
	}
	
	public synchronized void setPageIndex(Integer pageindex) {
		this.pageindex = pageindex;
	}
	
	public synchronized void addPageIndexByOne() {
		this.pageindex++;
	}
	
	/**
	 * Never goes below 1: at 1 it drops to 0 and is reset to 1.
	 */
	public synchronized void subPageIndexByOne() {
		this.pageindex--;
		if (this.pageindex < 1) {
			this.pageindex = 1;
		}
	}
	
	public String keyword = "";
	
	public Integer sortint = 0;
	
	public Integer parentcid = 0;
	
	public Integer bid = 0;
}
