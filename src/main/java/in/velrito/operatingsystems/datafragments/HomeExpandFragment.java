/*
 * Shows a fixed two-level catalogue of topics in an ExpandableListView. onCreateView inflates the
 * layout, has prepareListData build the ordered header list and the header-to-items map, and hands
 * both to the adapter. Each header's item list is registered in the map before it is filled, so
 * group order follows listDataHeader and item order follows the order of the adds. Tapping an item
 * finds it again through the same two collections by group and child position and shows its title
 * in a short toast.
 */
package in.velrito.operatingsystems.datafragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import in.velrito.operatingsystems.R;
import in.velrito.operatingsystems.adapter.ExpandableExpandAdapter;
import in.velrito.operatingsystems.model.HeaderItem;
import in.velrito.operatingsystems.model.MainExpandModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeExpandFragment extends Fragment {

    private ExpandableExpandAdapter expandableExpandAdapter;
    private ExpandableListView expandableListView;
    /**
     * Keys are the HeaderItem objects stored in listDataHeader, and the click lookup passes those
     * same objects back in, so it reaches the list that was put under each one.
     */
    private HashMap<HeaderItem, List<MainExpandModel>> listDataChild;
    /**
     * Group order for the list view: the entry at index n is group position n in the child-click
     * callback.
     */
    private List<HeaderItem> listDataHeader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_expand_list, container, false);

        expandableListView = view.findViewById(R.id.expandableListView);
        // Must run before the adapter is built, because both collections are null until
        // prepareListData assigns them.
        prepareListData();

        expandableExpandAdapter = new ExpandableExpandAdapter(getContext(), listDataHeader, listDataChild);
        expandableListView.setAdapter(expandableExpandAdapter);

        // Returning true marks the click as handled, so the list view skips its own default
        // handling of the child click.
        expandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            // Example: groupPosition 0 and childPosition 2 pick the first header, then the third
            // item of its list, the project management entry, so the toast shows that title. Items
            // are found by position, so two items may share a title without confusing the lookup.
            MainExpandModel childItem = listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition);
            Toast.makeText(getContext(), "Child item clicked: " + childItem.getTitle(), Toast.LENGTH_SHORT).show();
            return true;
        });

        return view;
    }

    private void prepareListData() {
        // Both collections are created anew on each call, so building the view again rebuilds the
        // catalogue from scratch instead of appending a second copy to the old one.
        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();

        // --- Section headers & their items ---

        // 1) Foundations & Professional Practice
        listDataHeader.add(new HeaderItem(
                "Foundations & Professional Practice",
                "Core purpose, roles, ethics, and organizational fit of Operating Systems.",
                R.drawable.category_icon_1));
        // Each section follows the same four steps: add the header, create its own list, register
        // that list under the header just added, then fill it in display order.
        List<MainExpandModel> childList = new ArrayList<>();
        // size() - 1 picks the header added just above. The map holds this same list object, so
        // the adds that follow appear in the map without another put.
        listDataChild.put(listDataHeader.get(listDataHeader.size() - 1), childList);
        childList.add(new MainExpandModel("Introduction To Operating Systems",
                "What SE is, where it’s used, and why it matters.",
                "file:///android_asset/1.htm"));
        childList.add(new MainExpandModel("WHAT DO SYSTEMS ENGINEERS DO?",
                "Typical responsibilities and day-to-day activities.",
                "file:///android_asset/Systemengg2/1.htm"));
        childList.add(new MainExpandModel("THE VALUE OF Operating Systems IN PROJECT MANAGEMENT",
                "SE benefits for scope, risk, and delivery.",
                "file:///android_asset/Systemengg2/2.htm"));
        childList.add(new MainExpandModel("Roles and Competencies",
                "Skills, competencies, and career paths in SE.",
                "file:///android_asset/Systemengg2/4.htm"));
        // Display order is the order of these adds, not the file numbers: this 3.htm entry is
        // shown after the 4.htm entry above it.
        childList.add(new MainExpandModel("Code of Ethics in system engineering",
                "Guiding principles and professional conduct.",
                "file:///android_asset/Systemengg2/3.htm"));
        childList.add(new MainExpandModel("5 Operating Systems Principles to Managing Your Organizational System",
                "Principled approach to complex organizations.",
                "file:///android_asset/Systemengg2/16.htm"));
        childList.add(new MainExpandModel("Operating Systems Recognized for Improving Employee Health and Well-Being",
                "SE impact on workplace outcomes.",
                "file:///android_asset/Systemengg1/1.htm"));
        // Last of eight items in group 0, at child position 7.
        childList.add(new MainExpandModel("Operating Systems Helps Businesses Go Where they Want to Grow",
                "Using SE to guide business growth.",
                "file:///android_asset/Systemengg1/3.htm"));

        // 2) Life Cycle & Acquisition Management
        listDataHeader.add(new HeaderItem(
                "Life Cycle & Acquisition Management",
                "DoD/enterprise acquisition phases, governance, and life-cycle views.",
                R.drawable.category_icon_2));
        // Group position 1. A separate list variable is used so the earlier group's list is left
        // as it is.
        List<MainExpandModel> childList2 = new ArrayList<>();
        // The key must be the header just added. A put under an earlier header would replace that
        // header's list and leave this header with no entry, so a click in this group would get
        // null from the map.
        listDataChild.put(listDataHeader.get(listDataHeader.size() - 1), childList2);
        childList2.add(new MainExpandModel("Development Phasing",
                "Framing work across development phases.",
                "file:///android_asset/2.htm"));
        childList2.add(new MainExpandModel("Life Cycle Integration",
                "Synchronize stakeholders and disciplines across the life cycle.",
                "file:///android_asset/4.htm"));
        childList2.add(new MainExpandModel("Acquisition Life Cycle",
                "Major milestones and decision points.",
                "file:///android_asset/6.htm"));
        childList2.add(new MainExpandModel("Operating Systems In Acquisition",
                "SE’s role and artifacts in acquisition.",
                "file:///android_asset/7.htm"));
        childList2.add(new MainExpandModel("Operating Systems Management In DOD Acquisition",
                "Tailoring SEM for defense context.",
                "file:///android_asset/5.htm"));
        childList2.add(new MainExpandModel("Evolutionary Acquisition Considerations",
                "Incremental capability releases and spirals.",
                "file:///android_asset/12.htm"));
        // Seventh and last item of group 1, at child position 6; the same asset root holds both
        // the Systemengg1 and Systemengg2 folders and loose pages.
        childList2.add(new MainExpandModel("System-of-Systems Influences on Acquisition Strategy Development",
                "Acquisition in SoS environments.",
                "file:///android_asset/Systemengg2/14.htm"));

        // 3) Process Frameworks & Requirements
        listDataHeader.add(new HeaderItem(
                "Process Frameworks & Requirements",
                "SE processes, governance, and building the right requirements.",
                R.drawable.category_icon_3));
        // Group position 2, holding seven items at child positions 0 to 6.
        List<MainExpandModel> childList3 = new ArrayList<>();
        listDataChild.put(listDataHeader.get(listDataHeader.size() - 1), childList3);
        childList3.add(new MainExpandModel("The Operating Systems Process",
                "Activities, iterations, and artifacts.",
                "file:///android_asset/3.htm"));
        childList3.add(new MainExpandModel("Operating Systems Process Overview",
                "Big-picture perspective of the SE process.",
                "file:///android_asset/14.htm"));
        childList3.add(new MainExpandModel("Requirements Analysis",
                "Elicitation, validation, and specification quality.",
                "file:///android_asset/16.htm"));
        // Two items may have near-identical titles, as here, because the click handler looks them
        // up by position and not by title.
        childList3.add(new MainExpandModel("Requirements Analysis 1",
                "Decomposition, traceability, and non-functional needs.",
                "file:///android_asset/17.htm"));
        childList3.add(new MainExpandModel("Stakeholder Needs and Requirements",
                "From stakeholder intent to technical reqs.",
                "file:///android_asset/Systemengg2/25.htm"));
        childList3.add(new MainExpandModel("Business or Mission Analysis",
                "Context, objectives, and concept of operations.",
                "file:///android_asset/Systemengg2/26.htm"));
        // Last item of group 2, at child position 6.
        childList3.add(new MainExpandModel("System Engineering Concerns",
                "Common pitfalls and mitigation patterns.",
                "file:///android_asset/13.htm"));

        // 4) Architecture, Functional Analysis & Product SE
        listDataHeader.add(new HeaderItem(
                "Architecture, Functional Analysis & Product SE",
                "From functions and flows to productized systems and business ties.",
                R.drawable.category_icon_4));
        // Group position 3, holding six items at child positions 0 to 5.
        List<MainExpandModel> childList4 = new ArrayList<>();
        listDataChild.put(listDataHeader.get(listDataHeader.size() - 1), childList4);
        childList4.add(new MainExpandModel("Functional Analysis And Allocation",
                "Derive functions and allocate to components.",
                "file:///android_asset/18.htm"));
        childList4.add(new MainExpandModel("Functional Architecture",
                "Define functional structures and interfaces.",
                "file:///android_asset/19.htm"));
        // Third item of group 3, so groupPosition 3 with childPosition 2 shows this title in the
        // toast.
        childList4.add(new MainExpandModel("IDEF0",
                "Structured functional modeling with IDEF0.",
                "file:///android_asset/20.htm"));
        childList4.add(new MainExpandModel("Product as a System Fundamentals",
                "View products holistically as systems.",
                "file:///android_asset/Systemengg2/6.htm"));
        childList4.add(new MainExpandModel("Product Operating Systems",
                "Practices for product-centric SE.",
                "file:///android_asset/Systemengg2/5.htm"));
        // Last item of group 3, at child position 5.
        childList4.add(new MainExpandModel("Business Activities Related to Product Operating Systems",
                "Link SE with product/business operations.",
                "file:///android_asset/Systemengg2/7.htm"));

        // 5) Models, Simulation & Quality Tools
        listDataHeader.add(new HeaderItem(
                "Models, Simulation & Quality Tools",
                "Process models, simulation toolset, and problem-structuring aids.",
                R.drawable.category_icon_5));
        // Group position 4, holding six items at child positions 0 to 5.
        List<MainExpandModel> childList5 = new ArrayList<>();
        listDataChild.put(listDataHeader.get(listDataHeader.size() - 1), childList5);
        childList5.add(new MainExpandModel("System Life Cycle Process Models:Vee",
                "Verification/validation emphasis across the V.",
                "file:///android_asset/Systemengg2/11.htm"));
        childList5.add(new MainExpandModel("Waterfall Model",
                "Sequential development model and tradeoffs.",
                "file:///android_asset/Systemengg2/12.htm"));
        childList5.add(new MainExpandModel("Prototyping Model",
                "Iterative learning via prototypes.",
                "file:///android_asset/Systemengg2/13.htm"));
        childList5.add(new MainExpandModel("Types of Simulation",
                "Monte Carlo, discrete-event, system dynamics, etc.",
                "file:///android_asset/Systemengg2/20.htm"));
        childList5.add(new MainExpandModel("What are the advantages and limitations of simulation models?",
                "When to simulate and when not to.",
                "file:///android_asset/Systemengg2/21.htm"));
        // Last item of group 4, at child position 5.
        childList5.add(new MainExpandModel("Ishikawa diagram",
                "Root-cause analysis with cause-and-effect charts.",
                "file:///android_asset/Systemengg2/23.htm"));

        // 6) Decision Analysis, Trade Studies & Performance
        listDataHeader.add(new HeaderItem(
                "Decision Analysis, Trade Studies & Performance",
                "Compare alternatives, quantify value, and drive enterprise results.",
                R.drawable.category_icon_6));
        // Group position 5, holding six items at child positions 0 to 5.
        List<MainExpandModel> childList6 = new ArrayList<>();
        listDataChild.put(listDataHeader.get(listDataHeader.size() - 1), childList6);
        childList6.add(new MainExpandModel("Trade-off examples inside software engineering",
                "Real trade-study patterns and examples.",
                "file:///android_asset/Systemengg2/29.htm"));
        childList6.add(new MainExpandModel("Weighting and rating",
                "Multi-criteria decision making (MCDM) basics.",
                "file:///android_asset/Systemengg2/30.htm"));
        childList6.add(new MainExpandModel("Contribution Margin",
                "Financial lens for SE and product choices.",
                "file:///android_asset/Systemengg2/28.htm"));
        childList6.add(new MainExpandModel("Risk Management",
                "Identify, analyze, and treat risks.",
                "file:///android_asset/Systemengg2/8.htm"));
        childList6.add(new MainExpandModel("Assessing Operating Systems Performance of Business and Enterprises",
                "Measuring SE effectiveness at scale.",
                "file:///android_asset/Systemengg2/9.htm"));
        // Last item of group 5, at child position 5.
        childList6.add(new MainExpandModel("Improving Time to Market",
                "Accelerators, levers, and governance tradeoffs.",
                "file:///android_asset/Systemengg2/10.htm"));

        // 7) Readiness, Verification & Transition
        listDataHeader.add(new HeaderItem(
                "Readiness, Verification & Transition",
                "From technology maturity to test, production, and sustainment.",
                R.drawable.category_icon_7));
        // Group position 6, holding six items at child positions 0 to 5.
        List<MainExpandModel> childList7 = new ArrayList<>();
        listDataChild.put(listDataHeader.get(listDataHeader.size() - 1), childList7);
        childList7.add(new MainExpandModel("Technology Readiness Levels",
                "Assess and communicate technology maturity.",
                "file:///android_asset/11.htm"));
        childList7.add(new MainExpandModel("System Development and Demonstration",
                "Prove design maturity and system performance.",
                "file:///android_asset/8.htm"));
        childList7.add(new MainExpandModel("Production and Deployment",
                "Ramp to production and deliver capability.",
                "file:///android_asset/9.htm"));
        childList7.add(new MainExpandModel("Sustainment and Disposal",
                "Operate, maintain, and retire responsibly.",
                "file:///android_asset/10.htm"));
        childList7.add(new MainExpandModel("Test and Evaluation of Systems of Systems",
                "Plan and execute SoS T&E campaigns.",
                "file:///android_asset/Systemengg2/27.htm"));
        // Last item of group 6, at child position 5; its page path is not next in number to the
        // others in this group, as the order of adds sets position, not the file name.
        childList7.add(new MainExpandModel("Systems Analysis and Control",
                "Technical performance measures and control gates.",
                "file:///android_asset/15.htm"));

        // 8) Enterprise IT Strategy & Modern Workplace
        listDataHeader.add(new HeaderItem(
                "Enterprise IT Strategy & Modern Workplace",
                "Cloud, desktop, SaaS change, provider due-diligence, and governance.",
                R.drawable.category_icon_8));
        // Group position 7, holding seven items at child positions 0 to 6.
        List<MainExpandModel> childList8 = new ArrayList<>();
        listDataChild.put(listDataHeader.get(listDataHeader.size() - 1), childList8);
        childList8.add(new MainExpandModel("The 'Modern Desktop' from Microsoft",
                "Evergreen OS/app models and management.",
                "file:///android_asset/Systemengg1/2.htm"));
        childList8.add(new MainExpandModel("The Changing Nature of Microsoft Office 365",
                "Service evolution and admin implications.",
                "file:///android_asset/Systemengg1/8.htm"));
        childList8.add(new MainExpandModel("Four things to know before you get started with Azure",
                "Foundational cloud considerations.",
                "file:///android_asset/Systemengg1/11.htm"));
        childList8.add(new MainExpandModel("Three Keys to Your Organization's 2019 IT Strategy",
                "Pragmatic priorities for IT leaders.",
                "file:///android_asset/Systemengg1/13.htm"));
        childList8.add(new MainExpandModel("Ask Your Potential IT Provider These Six Questions",
                "Vendor vetting and partnership fit.",
                "file:///android_asset/Systemengg1/5.htm"));
        childList8.add(new MainExpandModel("Technology end-of-life/support dates are no joke",
                "Lifecycle hygiene and risk reduction.",
                "file:///android_asset/Systemengg1/12.htm"));
        // Last item of group 7, at child position 6.
        childList8.add(new MainExpandModel("Making the Most of Meetings",
                "Run effective, outcome-focused sessions.",
                "file:///android_asset/Systemengg1/4.htm"));

        // 9) Networking, Access & Security Practices
        listDataHeader.add(new HeaderItem(
                "Networking, Access & Security Practices",
                "SD-WAN, NAC, human risks, and pragmatic security hygiene.",
                R.drawable.category_icon_9));
        // Group position 8, holding seven items at child positions 0 to 6.
        List<MainExpandModel> childList9 = new ArrayList<>();
        listDataChild.put(listDataHeader.get(listDataHeader.size() - 1), childList9);
        childList9.add(new MainExpandModel("An Introduction to SD-WAN",
                "Edge networking for cloud era.",
                "file:///android_asset/Systemengg1/16.htm"));
        childList9.add(new MainExpandModel("Five Compelling Reasons to Hop on the Fast-Moving SD-WAN Wagon",
                "Business case and benefits.",
                "file:///android_asset/Systemengg1/9.htm"));
        childList9.add(new MainExpandModel("The Evolution of Networking",
                "From on-prem to cloud-first architectures.",
                "file:///android_asset/Systemengg1/7.htm"));
        childList9.add(new MainExpandModel("Getting the Knack of NAC  An Introduction to Network Access Control",
                "Policy-based endpoint admission.",
                "file:///android_asset/Systemengg1/14.htm"));
        childList9.add(new MainExpandModel("Five Mistakes Employees Make to Compromise Network Security",
                "Common human-factor pitfalls.",
                "file:///android_asset/Systemengg1/10.htm"));
        childList9.add(new MainExpandModel("Good Security Practices Create Great Business Relationships",
                "Security as a trust and growth enabler.",
                "file:///android_asset/Systemengg1/15.htm"));
        // Last item of group 8, at child position 6.
        childList9.add(new MainExpandModel("The Benefits of Breaking the 'Cyberhoarding' Cycle",
                "Reduce risk via data minimization.",
                "file:///android_asset/Systemengg1/6.htm"));

        // 10) Domain & Specialized Systems & Control
        listDataHeader.add(new HeaderItem(
                "Domain & Specialized Systems & Control",
                "Environmental/climate applications and control-theory touchpoints.",
                R.drawable.category_icon_10));
        // Group position 9, the last group, holding six items at child positions 0 to 5.
        List<MainExpandModel> childList10 = new ArrayList<>();
        listDataChild.put(listDataHeader.get(listDataHeader.size() - 1), childList10);
        childList10.add(new MainExpandModel("Environmental Operating Systems",
                "SE principles for environmental domains.",
                "file:///android_asset/Systemengg2/17.htm"));
        childList10.add(new MainExpandModel("Climate Operating Systems",
                "Interventions, ethics, and governance.",
                "file:///android_asset/Systemengg2/18.htm"));
        childList10.add(new MainExpandModel("Types of Control Systems | Linear and Non Linear Control System",
                "Control fundamentals and classifications.",
                "file:///android_asset/Systemengg2/22.htm"));
        childList10.add(new MainExpandModel("Dynamical system",
                "State, feedback, and system behavior over time.",
                "file:///android_asset/Systemengg2/19.htm"));
        childList10.add(new MainExpandModel("CAUSAL LOOP CONSTRUCTION: THE BASICS",
                "System dynamics causal diagrams.",
                "file:///android_asset/Systemengg2/24.htm"));
        // After this add the header list holds ten entries, group positions 0 to 9, and the ten
        // lists hold 66 items in all (8, 7, 7, 6, 6, 6, 6, 7, 7, 6 per group).
        childList10.add(new MainExpandModel("Operating Systems Organizational Strategy",
                "Structure and strategy alignment for SE.",
                "file:///android_asset/Systemengg2/15.htm"));
    }

}
