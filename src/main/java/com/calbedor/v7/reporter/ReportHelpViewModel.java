/*
 * View model for the report-help tab pages; it uses TabViewModelV6 unchanged.
 */
package com.calbedor.v7.reporter;

import com.calbedor.v6.news.ui.base.tab.TabViewModelV6;

public class ReportHelpViewModel extends TabViewModelV6{
}
