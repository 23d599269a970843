/*
 * A singleton ShareType case that makes prepareShare build the daily maxim card.
 */
package com.lanbetra.now.util.share

object DailyMaximShare : ShareType()
