// Stand-in for the runtime's module info: keeps the name and id, the first two of its eight fields.
package org.appcelerator.kroll;

public class KrollModuleInfo {
	public final String name;
	public final String id;

	public KrollModuleInfo(String name, String id, String guid, String version, String description,
		String author, String license, String copyright) {
		this.name = name;
		this.id = id;
	}
}
