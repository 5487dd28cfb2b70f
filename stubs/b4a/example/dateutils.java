package b4a.example;

// Stand-in for a date utilities library; here only a field's type.
public class dateutils {
}
