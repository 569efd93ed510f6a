// Stand-in for the module's bootstrap: the module itself is not rebuilt.
package bencoding.alarmmanager;

public class AlarmmanagerBootstrap {
}
