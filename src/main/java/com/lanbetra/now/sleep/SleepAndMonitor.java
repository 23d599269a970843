/*
 * Pairs one sleep record with the monitor samples whose sleep_only_id equals the record's only_id;
 * Room fills it through the relation, and the record DAO's getAllRecords builds it by hand,
 * setting the record directly and the list through the setter.
 */
package com.lanbetra.now.sleep;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

public class SleepAndMonitor {

    @Embedded
    public SleepRecord sleepRecord;

    @Relation(parentColumn = "only_id", entityColumn = "sleep_only_id")
    List<SleepMonitor> sleepMonitors;

    public List<SleepMonitor> getSleepMonitors() {
        return sleepMonitors;
    }

    public SleepRecord getSleepRecord() {
        return sleepRecord;
    }

    public void setSleepMonitors(List<SleepMonitor> sleepMonitors) {
        this.sleepMonitors = sleepMonitors;
    }

    @Override
    public String toString() {
        return "SleepAndMonitor{" +
                "sleepRecord=" + sleepRecord +
                ", sleepMonitors=" + sleepMonitors +
                '}';
    }
}
