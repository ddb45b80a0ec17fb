/*
 * Copies a handle model and an event definition, both with padded strings, into an event model,
 * then checks the trimmed fields, the ordered query parameters, equality and a second copy into
 * the same event.
 */
package com.zennorex.extern.fms.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zennorex.fms.service.alarm.struct.AlarmHandleModel;
import com.zennorex.fms.service.event.statictbl.EventDefinition;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * An incoming event copied into an event model and its query parameters.
 */
class EventModelTest {
    @Test
    void eventIsCopiedFromHandleModelAndDefinition() {
        AlarmHandleModel incoming = new AlarmHandleModel();
        incoming.setAlarmID(" 2001 ");
        incoming.setLocationInfo(" host1#cluster1# ");
        incoming.setOccurTime("1700000000");
        incoming.setMocName(" service ");
        incoming.setResourceID(" dn-9 ");
        incoming.setAlarmCause(" restarted ");
        incoming.setAdditionalInfo(" pid 42 ");
        incoming.setAlarmSeverity(4);
        EventDefinition definition = new EventDefinition();
        definition.setSvEventType(" operation ");
        definition.setiAutoClear(1);
        definition.setSvEventEnName(" Service Restarted ");

        EventModel event = new EventModel();
        event.copyFromHandelModel(incoming);
        event.copyFromDefinition(definition);

        assertEquals("operation", event.getSvEventType());
        assertEquals(1, event.getIIsAutoClear());
        assertEquals("Service Restarted", event.getSvAlarmName());
        // All fields but additional info come back trimmed, in a fixed order that ends with
        // severity and then the untrimmed additional info.
        assertEquals(Arrays.asList("2001", "host1#cluster1#", "1700000000", "service", "dn-9", "restarted", 4,
                " pid 42 "), event.getQueryEventParam());
        EventModel trimmed = new EventModel();
        trimmed.copyFromHandelModel(incoming);
        trimmed.setSvAdditionalInfo("pid 42");
        // A copy whose additional info lacks the surrounding spaces is still expected to be equal,
        // with the same hash.
        assertEquals(event, trimmed);
        assertEquals(event.hashCode(), trimmed.hashCode());

        incoming.setAdditionalInfo("");
        incoming.setAlarmCause(null);
        // Copying again overwrites the earlier values: an empty additional info drops the last
        // parameter, and a null cause becomes the text "null".
        event.copyFromHandelModel(incoming);
        assertEquals(Arrays.asList("2001", "host1#cluster1#", "1700000000", "service", "dn-9", "null", 4),
                event.getQueryEventParam());
    }
}
