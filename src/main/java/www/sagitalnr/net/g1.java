package www.sagitalnr.net;

// A module of the program that nothing in this part calls; here only a field's type.
public class g1 {
}
