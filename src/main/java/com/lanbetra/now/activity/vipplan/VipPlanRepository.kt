/*
 * Declares no members of its own and adds nothing to BaseRepository.
 */
package com.lanbetra.now.activity.vipplan

import com.lanbetra.now.mvvm.BaseRepository

class VipPlanRepository : BaseRepository() {

}
