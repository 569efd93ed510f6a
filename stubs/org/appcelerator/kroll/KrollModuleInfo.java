// Stand-in for the runtime's module info: keeps only the id, the second of its eight fields.
package org.appcelerator.kroll;

public class KrollModuleInfo {
	public final String id;

	public KrollModuleInfo(String name, String id, String guid, String version, String description,
		String author, String license, String copyright) {
		this.id = id;
	}
}
