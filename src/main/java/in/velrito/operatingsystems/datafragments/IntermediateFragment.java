/*
 * Builds a fixed, in-code list of thirty Mojo entries and shows it as a vertical scrolling list
 * through MojoAdapter. Each entry holds a title, a one-line summary and a path to a bundled HTML
 * page. The factory creates the fragment with an empty arguments bundle. On each view creation,
 * onCreateView inflates the layout, rebuilds the list and only then builds the adapter from it.
 * Nothing is read from the arguments or the saved state, so the shown content is always the same
 * thirty entries.
 */
package in.velrito.operatingsystems.datafragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.velrito.operatingsystems.R;
import in.velrito.operatingsystems.adapter.MojoAdapter;
import in.velrito.operatingsystems.model.Mojo;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen listing lesson entries whose content is wholly defined in this class.
 */
public class IntermediateFragment extends Fragment {
    /**
     * Set on every onCreateView call, so it points at the current view's list and not at one from
     * an earlier view.
     */
    private RecyclerView recyclerView;
    /**
     * Filled by getList; the adapter is given this same list reference, so the list's order is the
     * on-screen order.
     */
    private List<Mojo> list;
    private MojoAdapter mojoAdapter;

    /**
     * The bundle is empty, so the fragment behaves the same however it is created; this factory
     * only keeps a place for arguments to be added later.
     */
    public static IntermediateFragment newInstance() {
        IntermediateFragment fragment = new IntermediateFragment();
        Bundle bundle = new Bundle();

        // Arguments are set on a fresh, unattached instance, which is when Fragment accepts them
        // without throwing IllegalStateException.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container; the container is still passed so the root view gets the right layout params.
        View view = inflater.inflate(R.layout.fragment_list, container, false);

        // fragment_list must contain a view with id recycler_view, or this yields null and
        // setLayoutManager below throws a NullPointerException.
        recyclerView = view.findViewById(R.id.recycler_view);
        getList();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Vertical is already LinearLayoutManager's default, so this line only makes the
        // orientation explicit.
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // getContext is non-null here because onCreateView runs while the fragment is attached to
        // its host.
        mojoAdapter = new MojoAdapter(getContext(), list);
        recyclerView.setAdapter(mojoAdapter);

        return view;
    }

    /**
     * Assigns a new ArrayList to the field instead of clearing the old one, so each call starts
     * from exactly thirty entries rather than adding to earlier ones.
     */
    private void getList() {
        list = new ArrayList<>();
        list.add(new Mojo("How to Understand the Core Principles and Scope of Operating Systems", "Learn the foundations, goals, and lifecycle phases that define Operating Systems as a discipline.", "file:///android_asset/howto/1.html"));
        list.add(new Mojo("How to Identify Stakeholders and Define System Boundaries", "Understand how to recognize key stakeholders and clearly define the limits and interfaces of a system.", "file:///android_asset/howto/2.html"));
        list.add(new Mojo("How to Analyze System Requirements and Constraints", "Master techniques to gather, evaluate, and document system requirements and operational constraints.", "file:///android_asset/howto/3.html"));
        list.add(new Mojo("How to Translate User Needs into Functional Requirements", "Learn how to convert stakeholder needs into structured, testable functional requirements.", "file:///android_asset/howto/4.html"));
        list.add(new Mojo("How to Create System Context Diagrams and Interfaces", "Develop visual models showing system boundaries, inputs, outputs, and external interactions.", "file:///android_asset/howto/5.html"));
        list.add(new Mojo("How to Model Systems Using SysML (System Modeling Language)", "Understand how to create requirement, behavior, and structure diagrams using SysML.", "file:///android_asset/howto/6.html"));
        list.add(new Mojo("How to Develop Functional Flow Block Diagrams (FFBDs)", "Use FFBDs to depict functional sequences and relationships within complex systems.", "file:///android_asset/howto/7.html"));
        list.add(new Mojo("How to Perform System Behavior Modeling and Simulation", "Apply modeling and simulation techniques to predict system behavior and interactions.", "file:///android_asset/howto/8.html"));
        list.add(new Mojo("How to Conduct Trade-Off Analysis for Design Alternatives", "Learn to evaluate multiple design options based on performance, cost, and risk factors.", "file:///android_asset/howto/9.html"));
        list.add(new Mojo("How to Perform Failure Modes and Effects Analysis (FMEA)", "Identify potential system failures, their causes, and prioritize them based on risk levels.", "file:///android_asset/howto/10.html"));

        // Entries 11 to 20; the blank lines only group the code in tens and do not change the
        // list, which stays one flat sequence.
        list.add(new Mojo("How to Define System Architecture Using Layered and Modular Views", "Design architectures that promote modularity, scalability, and maintainability.", "file:///android_asset/howto/11.html"));
        list.add(new Mojo("How to Develop Interface Control Documents (ICDs)", "Document system interfaces to ensure clear communication and data exchange between subsystems.", "file:///android_asset/howto/12.html"));
        list.add(new Mojo("How to Apply the V-Model in Systems Development", "Learn how to implement the V-Model approach to link requirements, design, testing, and validation.", "file:///android_asset/howto/13.html"));
        list.add(new Mojo("How to Integrate Hardware and Software Subsystems Effectively", "Master integration strategies to ensure seamless operation of mixed hardware-software systems.", "file:///android_asset/howto/14.html"));
        list.add(new Mojo("How to Use Model-Based Operating Systems (MBSE) Tools", "Explore modern MBSE platforms like Cameo, Enterprise Architect, and IBM Rhapsody for system design.", "file:///android_asset/howto/15.html"));
        list.add(new Mojo("How to Plan and Execute System Integration Testing", "Design structured integration testing to validate subsystem interactions and performance.", "file:///android_asset/howto/16.html"));
        list.add(new Mojo("How to Develop Verification and Validation (V&V) Plans", "Prepare systematic V&V strategies to confirm that systems meet intended requirements and performance.", "file:///android_asset/howto/17.html"));
        list.add(new Mojo("How to Perform Configuration Management in Complex Systems", "Control and document changes to system components and configurations throughout the lifecycle.", "file:///android_asset/howto/18.html"));
        list.add(new Mojo("How to Ensure Traceability from Requirements to Testing", "Establish bidirectional traceability to connect user needs, requirements, design, and tests.", "file:///android_asset/howto/19.html"));
        list.add(new Mojo("How to Manage System Upgrades and Version Control", "Implement version control and upgrade procedures to maintain system integrity and performance.", "file:///android_asset/howto/20.html"));

        // Entries 21 to 30; any added entry needs a matching HTML file under assets/howto, and any
        // new number should keep the index-to-file mapping.
        list.add(new Mojo("How to Perform Risk Identification and Mitigation in Operating Systems", "Use structured risk management techniques to identify, assess, and mitigate potential failures.", "file:///android_asset/howto/21.html"));
        list.add(new Mojo("How to Apply Reliability, Availability, and Maintainability (RAM) Analysis", "Evaluate and optimize system reliability, uptime, and maintenance efficiency.", "file:///android_asset/howto/22.html"));
        list.add(new Mojo("How to Use Systems Optimization and Sensitivity Analysis", "Optimize system parameters and assess how variable changes affect performance outcomes.", "file:///android_asset/howto/23.html"));
        list.add(new Mojo("How to Evaluate System Performance Using Key Metrics", "Establish measurable KPIs to assess efficiency, reliability, and functionality.", "file:///android_asset/howto/24.html"));
        list.add(new Mojo("How to Implement Continuous Improvement in System Lifecycle", "Apply iterative refinement and feedback methods for ongoing system enhancement.", "file:///android_asset/howto/25.html"));
        list.add(new Mojo("How to Manage Operating Systems Projects Using Agile and Waterfall Models", "Integrate traditional and agile methodologies for effective Operating Systems project delivery.", "file:///android_asset/howto/26.html"));
        list.add(new Mojo("How to Apply Lifecycle Cost Analysis (LCCA) for Systems", "Estimate and optimize costs over the system’s full life—from design to disposal.", "file:///android_asset/howto/27.html"));
        list.add(new Mojo("How to Conduct Technical Reviews (SRR, PDR, CDR)", "Learn to plan and execute system reviews to assess readiness, design maturity, and compliance.", "file:///android_asset/howto/28.html"));
        list.add(new Mojo("How to Document Operating Systems Processes and Lessons Learned", "Capture and structure key engineering decisions and best practices for future reference.", "file:///android_asset/howto/29.html"));
        list.add(new Mojo("How to Apply Systems Thinking to Solve Complex Real-World Problems", "Adopt holistic and interdisciplinary approaches to analyze and manage complex systems.", "file:///android_asset/howto/30.html"));
    }
}
