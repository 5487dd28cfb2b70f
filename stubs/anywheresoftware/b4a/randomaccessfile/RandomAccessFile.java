package anywheresoftware.b4a.randomaccessfile;

import java.io.File;
import java.io.IOException;

// Stand-in for the runtime's random access file library.
public class RandomAccessFile {
	private java.io.RandomAccessFile file;

	public void Initialize(String dir, String name, boolean readOnly) throws IOException {
		file = new java.io.RandomAccessFile(new File(dir, name), readOnly ? "r" : "rw");
	}
	public int ReadInt(long position) throws IOException {
		file.seek(position);
		// Reads big-endian, as java.io does, while the B4A library's Initialize reads
		// little-endian.
		return file.readInt();
	}
	public void Close() throws IOException {
		file.close();
	}
}
