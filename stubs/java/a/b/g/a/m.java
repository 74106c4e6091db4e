// Stand-in for the support library's fragment host base type (shrunk and renamed).
package a.b.g.a;

public abstract class m {
}
