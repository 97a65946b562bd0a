/*
 * Keeps a string-keyed map in memory and saves all of it, with Java serialization, to one file.
 * _initialize must run first: it sets the file and loads any saved map, and before it _map is
 * null. Each _put rewrites the whole file, so the disk copy always matches memory after a
 * successful write. Stored values must be serializable, or writeObject throws.
 */
package br.com.as2.cartaoflores;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

// Class KeyValueStore: values kept by key in one file, written on each change, read back with their type.
public class keyvaluestore extends B4AClass.ImplB4AClass {
private File _file;
private HashMap<String, Object> _map;
@SuppressWarnings("unchecked")
public String  _initialize(BA _ba,String _dir,String _filename) throws Exception{
ba = new BA(_ba, this, null, "br.com.as2.cartaoflores.keyvaluestore");
_file = new File(_dir, _filename);
_map = new HashMap<>();
if (_file.exists()) {
    // The file must hold a serialized HashMap; otherwise the read or cast throws and the exception
    // leaves _initialize.
    try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(_file))) { _map = (HashMap<String, Object>) in.readObject(); }
}
return "";
}
public String  _put(String _key,Object _value) throws Exception{
_map.put(_key, _value);
// The whole map is written on every put, so the cost grows with the number of keys.
try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(_file))) { out.writeObject(_map); }
return "";
}
// Null when the key is missing.
public Object  _get(String _key) throws Exception{
return _map.get(_key);
}
public Object  _getdefault(String _key,Object _defaultvalue) throws Exception{
// containsKey separates a missing key from a stored null: a key saved as null returns null, not
// the default.
return _map.containsKey(_key) ? _map.get(_key) : _defaultvalue;
}
}
