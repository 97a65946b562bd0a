package br.com.as2.cartaoflores;

// Module B4XCollections: named only as a field type by the generated code; none of its members is called.
public class b4xcollections {
}
