/*
 * Registers two alarm definitions in the shared AlarmStaticDataManager map and prints the SQL text
 * and parameter list that a name query for "disk" builds. It then makes one alarm of the Disk Full
 * definition and prints it and its cleared form. Before clearing, the alarm is filled from its
 * definition, then given defaults, then numbered.
 */
import com.zennorex.extern.fms.model.AlarmDefinition;
import com.zennorex.extern.fms.model.AlarmModel;
import com.zennorex.extern.fms.model.QueryCondition;
import com.zennorex.fms.service.alarm.statictbl.AlarmStaticDataManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Example of the alarm library: two alarm definitions, a query by alarm name, and an alarm that is
 * numbered and cleared. Run it with the JDK's source launcher (see the README).
 */
public class AlarmQueryExample {
    public static void main(String[] args) {
        AlarmDefinition diskFull = define("1001", "EXT-1001", "Disk Full", 2);
        define("2001", "EXT-2001", "Service Down", 1);

        QueryCondition condition = new QueryCondition();
        condition.setAlarmName("disk");
        condition.setLocale(Locale.US);
        List<String> params = new ArrayList<>();
        // The empty list is passed to the query builder and printed afterwards with whatever the
        // call added.
        System.out.println("SQL:    " + condition.getSqlStrByCondition(params));
        System.out.println("params: " + params);

        AlarmModel alarm = new AlarmModel();
        alarm.setSvAlarmId(diskFull.getSvAlarmId());
        alarm.setSvLocationInfo("host1#cluster1#");
        alarm.setSvMoc("disk");
        // The occurrence time is whole epoch seconds as decimal text, the same form
        // CommonHelp.getUTCTime gives.
        alarm.setDtOccurTime(String.valueOf(System.currentTimeMillis() / 1000));
        alarm.fillAlarmModelByTbl(diskFull);
        alarm.fillAlarmModelByDef();
        alarm.allocNo();
        System.out.println("alarm:  " + alarm);
        System.out.println("clear:  " + alarm.convertToClearModel("admin"));
    }

    /**
     * The English name doubles as the Chinese name. Each definition is stored under its id,
     * replacing any earlier one with that id.
     */
    private static AlarmDefinition define(String id, String extId, String enName, int severity) {
        AlarmDefinition definition = new AlarmDefinition();
        definition.setSvAlarmId(id);
        definition.setSvExtAlarmId(extId);
        definition.setSvAlarmEnName(enName);
        definition.setSvAlarmChName(enName);
        definition.setIAlarmSeverity(severity);
        AlarmStaticDataManager.getInstance().getAlarmDefinitionMap().put(id, definition);
        return definition;
    }
}
