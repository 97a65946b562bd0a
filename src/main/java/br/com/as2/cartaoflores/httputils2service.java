package br.com.as2.cartaoflores;

// Module HttpUtils2Service: named only as a field type by the generated code; none of its members is called.
public class httputils2service {
}
