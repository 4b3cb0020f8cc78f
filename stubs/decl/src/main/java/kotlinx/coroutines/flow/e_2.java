package kotlinx.coroutines.flow;

public interface e_2 extends FlowCollector {
}
