// Stand-in for the runtime's asset filter, which AssetCryptImpl looks up by reflection. It decodes
// nothing: it hands back the range of the data unchanged.
package org.appcelerator.titanium;

import java.util.Arrays;

public class TiVerify {
	public static byte[] filterDataInRange(byte[] data, int offset, int size) {
		return Arrays.copyOfRange(data, offset, offset + size);
	}
}
