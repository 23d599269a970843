package com.lanbetra.now.activity.monitor.report.model

/**
 * The click handler bound to a report dialog's layout (ReportItemBinding.reportItem).
 */
open class ReportItem
