package com.lanbetra.now.activity.monitor.report.model

/**
 * The click handler bound to a report dialog's layout (LayoutViewSleepMonitoringReportCourseRuleBinding.reportItem).
 */
open class ReportItem
